/*
 * Input screen: it loads the layout, the toolbar and two ad banners. On request it reads the six
 * loan fields into a CarLoan and opens calculatePayment with that loan as the "Loan" extra. Price
 * and term are parsed directly, while the other four fields go through checkInput, which turns an
 * empty field into 0. clearAllFields resets the form.
 */
package com.prisaren.carloancalculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    private com.google.android.gms.ads.AdView mAdViewBottom;
    private com.google.android.gms.ads.AdView mAdViewTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The top and bottom banners each get their own newly built AdRequest.
        mAdViewTop = (AdView) findViewById(R.id.adBannerTop);
        AdRequest adRequestTop = new AdRequest.Builder().build();
        mAdViewTop.loadAd(adRequestTop);

        mAdViewBottom = (AdView) findViewById(R.id.adBannerBottom);
        AdRequest adRequestBottom = new AdRequest.Builder().build();
        mAdViewBottom.loadAd(adRequestBottom);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    /**
     * Fills every field through the setters, so all six inputs reach the CarLoan.
     */
    public void calculateMonthlyPayment(View view) throws Exception {
        try {
            TextView purchase = (TextView) findViewById(R.id.purchase_amount);
            // There is no empty check here: empty or non-numeric text throws
            // NumberFormatException, which the catch below handles.
            double purch = Double.parseDouble(purchase.getText().toString());
            TextView termLoan = (TextView) findViewById(R.id.term);
            int term = Integer.parseInt(termLoan.getText().toString());
            TextView downPay = (TextView) findViewById(R.id.down_payment);
            TextView tradeInValue = (TextView) findViewById(R.id.trade_value);
            TextView salePaid = (TextView) findViewById(R.id.sale_tax);
            TextView loanRate = (TextView) findViewById(R.id.interest_rate);

            CarLoan carAmount = new CarLoan();
            carAmount.setPurchaseAmount(purch);
            carAmount.setTerm(term);
            // checkInput turns a blank optional field into 0, so a missing tax, down payment,
            // trade-in or rate simply drops out of the formulas.
            carAmount.setSaleTax(checkInput(salePaid));
            carAmount.setDownPayment(checkInput(downPay));
            carAmount.setTradeInValue(checkInput(tradeInValue));
            carAmount.setInterestRate(checkInput(loanRate));

            Intent intent = new Intent(this, calculatePayment.class);
            // The loan is passed as a Serializable extra under the key "Loan", and
            // calculatePayment reads it back with the same key.
            intent.putExtra("Loan", carAmount);

            startActivity(intent);
        } catch (Exception e) {
            Context context = getApplicationContext();
            CharSequence text = "Vehicle Price & Term cannot be empty";
            int duration = Toast.LENGTH_LONG;
            Toast toast = Toast.makeText(context, text, duration);
            toast.show();
        }

        }

    /**
     * Returns 0 for an empty field and otherwise parses the text. Text that is not a number throws
     * NumberFormatException to the caller.
     */
    public Double checkInput(TextView valueCheck)
    {
        double amtValue;
        if (valueCheck.getText().toString().length() > 0){
           amtValue = Double.parseDouble(valueCheck.getText().toString());
        }
        else
        {
            amtValue = 0;
        }
        return amtValue;

    }

        //Clear field information section
        public void clearAllFields(View view)
        {
            // Empties all six inputs and puts the focus back on the price field so entry can start
            // again.
            TextView purchase = (TextView) findViewById(R.id.purchase_amount);
           TextView termLoan = (TextView) findViewById(R.id.term);
            TextView downPay = (TextView) findViewById(R.id.down_payment);
            TextView tradeInValue = (TextView) findViewById(R.id.trade_value);
            TextView salePaid = (TextView) findViewById(R.id.sale_tax);
            TextView loanRate = (TextView) findViewById(R.id.interest_rate);

            purchase.setText("");
            termLoan.setText("");
            downPay.setText("");
            tradeInValue.setText("");
            tradeInValue.setText("");
            salePaid.setText("");
            loanRate.setText("");
            purchase.requestFocus();
        }

    }
