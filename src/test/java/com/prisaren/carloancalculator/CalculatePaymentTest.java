/*
 * Drives the main screen through its Calculate button and checks the figures the results screen
 * shows. The calculate helper types values by position using MainActivityTest.FIELDS, leaves any
 * later fields empty, clicks Calculate and builds the results activity from the intent that was
 * started. Each test then reads the results by view id as formatted strings.
 */
package com.prisaren.carloancalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatePaymentTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set-up main
     * screen.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    // Types the values into the main screen, in the order of its fields, and presses Calculate.
    private calculatePayment calculate(String... values) {
        // At most six values, one for each entry of FIELDS; more would run past that array.
        for (int i = 0; i < values.length; i++) {
            ((TextView) main.findViewById(MainActivityTest.FIELDS[i])).setText(values[i]);
        }
        main.findViewById(R.id.calculate).performClick();
        // The results screen is built from the intent the click queued, so it receives the loan
        // the main screen packed.
        return Robolectric.buildActivity(calculatePayment.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String shown(calculatePayment results, int id) {
        return ((TextView) results.findViewById(id)).getText().toString();
    }

    @Test
    public void resultsWithInterestTaxDownPaymentAndTradeIn() {
        calculatePayment results = calculate("20000", "5", "2000", "3000", "6", "4.5");

        // financed: 20000 - 3000 + 6% of 17000 - 2000 = 16020; at 4.5%/12 over 60 months
        assertEquals("$298.66", shown(results, R.id.monthlyPayment));
        // Bi-weekly is the monthly payment times 12 over 26: 298.66 × 12 / 26 ≈ 137.84; total
        // interest is 60 × 298.66 − 16020 = 1899.60.
        assertEquals("$137.84", shown(results, R.id.biWeeklyPayment));
        assertEquals("$20,000.00", shown(results, R.id.vehiclePrice));
        assertEquals("$3,000.00", shown(results, R.id.tradeInValue));
        assertEquals("$1,020.00", shown(results, R.id.totalTax));
        assertEquals("$16,020.00", shown(results, R.id.amountFinanced));
        assertEquals("$1,899.60", shown(results, R.id.totalInterest));
        assertNotNull(((AdView) results.findViewById(R.id.adBannerTop2)).getAdRequest());
    }

    @Test
    public void resultsAtZeroPercentSpreadThePriceEvenly() {
        calculatePayment results = calculate("20000", "5");

        // With no rate the price is split evenly: 20000 / 60 = 333.33, and 333.33 × 12 / 26 ≈
        // 153.85.
        assertEquals("$333.33", shown(results, R.id.monthlyPayment));
        assertEquals("$153.85", shown(results, R.id.biWeeklyPayment));
        // Zero interest is shown as "$0", without cents.
        assertEquals("$0", shown(results, R.id.totalInterest));
    }

    @Test
    public void calculateAnotherReturnsToTheFieldsAsTheyWere() {
        calculatePayment results = calculate("20000", "5");
        results.findViewById(R.id.calculate_another).performClick();

        // The same main instance is checked afterwards, so the values typed before Calculate must
        // still be in its fields.
        assertTrue(results.isFinishing());
        assertEquals("20000", ((TextView) main.findViewById(R.id.purchase_amount)).getText().toString());
        assertEquals("5", ((TextView) main.findViewById(R.id.term)).getText().toString());
    }
}
