/*
 * Result screen: it shows an ad banner, reads the CarLoan from the "Loan" extra and writes seven
 * computed values into TextViews through setValue. Every figure is worked out once, in onCreate,
 * from that loan.
 */
package com.prisaren.carloancalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class calculatePayment extends AppCompatActivity {
    private com.google.android.gms.ads.AdView mAdViewTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_payment);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mAdViewTop = (AdView) findViewById(R.id.adBannerTop2);
        AdRequest adRequestTop = new AdRequest.Builder().build();
        mAdViewTop.loadAd(adRequestTop);

        Intent intent = getIntent();
        // getSerializableExtra returns a Serializable, so the value is cast to CarLoan.
        CarLoan carAmount = (CarLoan) intent.getSerializableExtra("Loan");

        setValue(R.id.biWeeklyPayment, carAmount.calculateBiWeeklyPayment());

        // calculateMonthlyPayment returns a bare number, so "$" is added here. The bi-weekly,
        // price, trade-in, tax, financed and interest strings already carry it.
        setValue(R.id.monthlyPayment, "$" + carAmount.calculateMonthlyPayment());
        setValue(R.id.vehiclePrice, carAmount.showPurchaseAmount());

        setValue(R.id.tradeInValue, carAmount.getTradeValue());
        setValue(R.id.totalTax, carAmount.getTotalTax());
        setValue(R.id.amountFinanced, carAmount.getAmountFinanced());
           setValue(R.id.totalInterest, carAmount.getTotalInterest());
    }


    public void setValue(int id, String value) {
        TextView tv = (TextView) findViewById(id);
        tv.setText(value);
    }


    /**
     * Closes this screen, which brings back the input screen that started it.
     */
    public void calculateAnotherPayment(View view) {
        finish();
    }
}
