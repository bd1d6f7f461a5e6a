/*
 * Checks the standings order that the chained comparators produce.
 */
package app.standings

import com.milanor.app.domain.models.country.Score
import com.milanor.app.domain.models.country.Standing
import org.junit.Assert.assertEquals
import org.junit.Test

class StandingsOrderTest {

    @Test
    fun ranksThenPointsThenGoalDifference() {
        val rows = listOf(
            Standing(rank = 2, teamName = "C", points = 30),
            Standing(rank = 1, teamName = "B", points = 40, total = Score(goalDifference = 5)),
            Standing(rank = 1, teamName = "A", points = 40, total = Score(goalDifference = 12)),
            Standing(rank = 1, teamName = "D", points = 35)
        )
        // as StandingsListObserver chains them
        val sorted = rows.sortedWith(GoalDifferenceComparator(PointsComparator(RankComparator<Standing>())))
        // Rank 1 rows come first. A and B tie on 40 points and A's goal difference of 12 beats B's
        // 5, D follows with 35, and C is last at rank 2.
        assertEquals(listOf("A", "B", "D", "C"), sorted.map { it.teamName })
    }
}
