/*
 * List item for a bank account. It inflates item_bank into itself and binds its child views in the
 * constructor, then populate fills them from a BankEntity. The logo is loaded by Picasso, which
 * shows the placeholder drawable until the image arrives.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.BankEntity;
import com.squareup.picasso.Picasso;

public class BankItemView extends FrameLayout {

    @Bind(R.id.bank_image) ImageView image;
    @Bind(R.id.account_number) TextView accNumberText;
    @Bind(R.id.owner_name) TextView bankAccountText;
    @Bind(R.id.branch_name) TextView branchText;

    public BankItemView(Context context) {
        this(context, null);
    }

    public BankItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BankItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation must come before binding, because ButterKnife looks the ids up among the
        // children just inflated.
        inflate(context, R.layout.item_bank, this);
        ButterKnife.bind(this);
    }

    /**
     * Every field of data is written, so a reused view shows no values from an earlier entity.
     */
    public void populate(BankEntity data){
        Picasso.with(getContext())
                .load(data.logoUrl)
                .placeholder(R.drawable.bank_placeholder)
                .into(image);
        accNumberText.setText(data.accountNumber);
        bankAccountText.setText(data.accountName);
        branchText.setText(data.branch);
    }

}
