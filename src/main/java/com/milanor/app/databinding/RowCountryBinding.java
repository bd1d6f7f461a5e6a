package com.milanor.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.milanor.app.R;

// View binding of row_country (a country row of CountryAdapter).
public final class RowCountryBinding {
    public final CardView a;
    public final MaterialCheckBox b;
    public final LinearLayoutCompat c;
    public final LinearLayoutCompat d;
    public final ShapeableImageView e;
    public final ShapeableImageView f;
    public final RecyclerView g;
    public final MaterialTextView h;

    private RowCountryBinding(CardView root) {
        a = root;
        b = root.findViewById(R.id.cbCountry);
        c = root.findViewById(R.id.containerHeader);
        d = root.findViewById(R.id.containerLeagues);
        e = root.findViewById(R.id.ivFlag);
        f = root.findViewById(R.id.ivArrow);
        g = root.findViewById(R.id.rvLeagues);
        h = root.findViewById(R.id.tvCountry);
    }

    public static RowCountryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new RowCountryBinding((CardView) inflater.inflate(R.layout.row_country, parent, false));
    }
}
