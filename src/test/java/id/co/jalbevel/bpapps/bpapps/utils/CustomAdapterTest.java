/*
 * Puts customAdapter in a real RecyclerView and lays it out at 480 by 800 pixels so a row view is
 * bound for each DataModel. It then checks that the second row shows each value in its TextView,
 * and that tapping its member code copies that code to the clipboard with a toast.
 */
package id.co.jalbevel.bpapps.bpapps.utils;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import id.co.jalbevel.bpapps.bpapps.R;

@RunWith(RobolectricTestRunner.class)
public class CustomAdapterTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void membersAreBoundAndATappedCodeIsCopied() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // DataModel takes phone number, name, registration date and member code in that order, as
        // the checks below read them back.
        list.setAdapter(new customAdapter(new ArrayList<>(Arrays.asList(
                new DataModel("0811111", "Ani", "2024-01-02", "M-001"),
                new DataModel("0822222", "Budi", "2024-03-04", "M-002")))));
        // Without measure and layout the RecyclerView creates no child views, and getChildCount
        // would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Budi", text(row, R.id.txtName));
        assertEquals("0822222", text(row, R.id.txtPhoneNumber));
        assertEquals("2024-03-04", text(row, R.id.txtRegDate));
        assertEquals("M-002", text(row, R.id.txtMemberCode));

        // performClick runs the listener at once, so the clipboard and the toast are read without
        // idling the looper.
        row.findViewById(R.id.txtMemberCode).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("M-002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }
}
