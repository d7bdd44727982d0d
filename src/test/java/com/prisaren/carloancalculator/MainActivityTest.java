/*
 * Checks the main screen on its own: what it shows at start, the loan it passes on when Calculate
 * is clicked, its refusal when price or term is empty, and its Clear button. Each test starts from
 * a fresh activity built in launch. The type helper sets a field's text, and the calculate helper
 * clicks the button and pulls the CarLoan out of the intent that was started.
 */
package com.prisaren.carloancalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // The main screen's six fields, in their order on the screen
    static final int[] FIELDS = {R.id.purchase_amount, R.id.term, R.id.down_payment,
            R.id.trade_value, R.id.sale_tax, R.id.interest_rate};

    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void startShowsToolbarMenuAndBanners() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Setting the subtitle through the action bar and reading it back from the toolbar shows
        // that the toolbar was installed as the action bar.
        activity.getActionBar().setSubtitle("action bar");
        assertEquals("action bar", toolbar.getSubtitle());
        assertTrue(activity.onCreateOptionsMenu(toolbar.getMenu()));
        assertNotNull(((AdView) activity.findViewById(R.id.adBannerTop)).getAdRequest());
        assertNotNull(((AdView) activity.findViewById(R.id.adBannerBottom)).getAdRequest());
    }

    private CarLoan calculate() {
        activity.findViewById(R.id.calculate).performClick();
        // Robolectric removes the intent as it returns it, so each call sees only the intent from
        // its own click.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(calculatePayment.class.getName(), started.getComponent().getClassName());
        // The loan travels as a serializable extra under the key "Loan".
        return (CarLoan) started.getSerializableExtra("Loan");
    }

    @Test
    public void calculateStartsResultsWithTheLoanAndEmptyOptionalFieldsAsZero() {
        type(R.id.purchase_amount, "20000");
        type(R.id.term, "5");
        type(R.id.down_payment, "2000");
        type(R.id.trade_value, "3000");
        type(R.id.sale_tax, "6");
        type(R.id.interest_rate, "4.5");
        CarLoan loan = calculate();
        assertEquals(20000, loan.purchaseAmount, 0);
        assertEquals(5, loan.term);
        assertEquals(2000, loan.downPayment, 0);
        assertEquals(3000, loan.tradeInValue, 0);
        assertEquals(6, loan.saleTax, 0);
        assertEquals(4.5, loan.interestRate, 0);

        for (int id : new int[] {R.id.down_payment, R.id.trade_value, R.id.sale_tax, R.id.interest_rate}) {
            type(id, "");
        }
        loan = calculate();
        assertEquals(20000, loan.purchaseAmount, 0);
        // One sum checks all four optional fields, each left empty and expected to arrive as 0.
        assertEquals(0, loan.downPayment + loan.tradeInValue + loan.saleTax + loan.interestRate, 0);
    }

    @Test
    public void emptyPriceOrTermShowsToastAndStartsNothing() {
        // Term stays empty, so a price alone is not enough to pass the check.
        type(R.id.purchase_amount, "20000");
        activity.findViewById(R.id.calculate).performClick();

        assertEquals("Vehicle Price & Term cannot be empty", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // Null means the click queued no intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void clearEmptiesFieldsAndFocusesPrice() {
        for (int id : FIELDS) {
            type(id, "7");
        }
        // Focus is moved off the price field first, so the last assertion shows that Clear moves
        // it back rather than leaving it where it started.
        activity.findViewById(R.id.term).requestFocus();
        activity.findViewById(R.id.clear).performClick();

        for (int id : FIELDS) {
            assertEquals("", ((TextView) activity.findViewById(id)).getText().toString());
        }
        assertTrue(activity.findViewById(R.id.purchase_amount).isFocused());
    }
}
