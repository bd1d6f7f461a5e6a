/*
 * Holds one anonymous TypeToken.Nested subclass that captures League as its type argument.
 */
package sortable

import descriptors.TypeToken
import league.League

object TypeTokens {

    val TYPE = object : TypeToken.Nested<League>() {}
}
