/*
 * Holds the views of one country row, looked up by id once against the CardView root inflated from
 * row_country. These are a check box, flag and arrow images, the country name, two containers and
 * a nested RecyclerView named for leagues.
 */
package com.milanor.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.milanor.app.R;

// View binding of row_country (a country row of CountryAdapter).
public final class RowCountryBinding implements ViewBinding {
    private final CardView rootView;
    public final MaterialCheckBox cbCountry;
    public final LinearLayoutCompat containerHeader;
    public final LinearLayoutCompat containerLeagues;
    public final ShapeableImageView ivFlag;
    public final ShapeableImageView ivArrow;
    public final RecyclerView rvLeagues;
    public final MaterialTextView tvCountry;

    /**
     * Each findViewById runs once here, so a reused binding needs no further lookups. An id the
     * layout lacks leaves its field null.
     */
    private RowCountryBinding(CardView rootView) {
        this.rootView = rootView;
        cbCountry = rootView.findViewById(R.id.cbCountry);
        containerHeader = rootView.findViewById(R.id.containerHeader);
        containerLeagues = rootView.findViewById(R.id.containerLeagues);
        ivFlag = rootView.findViewById(R.id.ivFlag);
        ivArrow = rootView.findViewById(R.id.ivArrow);
        rvLeagues = rootView.findViewById(R.id.rvLeagues);
        tvCountry = rootView.findViewById(R.id.tvCountry);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bindings, this takes no attachToParent. The row is always returned
     * unattached, with parent only lending layout params.
     */
    public static RowCountryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new RowCountryBinding((CardView) inflater.inflate(R.layout.row_country, parent, false));
    }
}
