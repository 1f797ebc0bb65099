/*
 * Robolectric tests cover the patient reviews list, opened from the main screen's workbench, and
 * the reply screen, against the test server. Tests add rows to the server's "reviews" array and
 * check the list's paging, rendered text and pull-to-refresh. They also check that a submitted
 * reply is stored on the server and shown in the list, and that an empty reply is refused with a
 * toast.
 */
package com.torvotec.dadyknows.activity.patient;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.main.MainActivity_;
import com.torvotec.dadyknows.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The patient reviews list (from the workbench) and the reply to a review, against the stand-in
 * server.
 */
public class PatientReviewsJobsTest extends AppTestCase {

    @Test
    public void reviewsPageToTheTotalAndOfferReplyWhereNoneIs() throws Exception {
        signIn();
        // Eleven copies of the first review with cid 10 to 20 and increasing created_at. deepCopy
        // keeps each edit off the original row. With the rows already seeded the total is 13.
        JsonArray reviews = server.state().getAsJsonArray("reviews");
        for (int cid = 10; cid < 21; cid++) {
            JsonObject review = reviews.get(0).getAsJsonObject().deepCopy();
            review.addProperty("cid", cid);
            review.addProperty("created_at", 1700000000 + cid);
            reviews.add(review);
        }
        PatientReviewsActivity_ screen = fromWorkbench();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.mRecyclerView);
        // The first page holds 10 of the 13 reviews.
        assertEquals(10, list.getAdapter().getItemCount());

        // Newest first: cid 2 has a reply (no Reply offered), cid 1 has none.
        View replied = list.getChildAt(0);
        assertEquals("[陈静][2024-03-07][回复有点慢。][我的回复: 抱歉，之后会尽快回复。][2024-03-08]", texts(replied));
        assertEquals(3f, ((RatingBar) replied.findViewById(R.id.rating)).getRating(), 0f);
        assertEquals("[张丽][2024-03-06][王医生非常耐心，讲解很清楚。][回复]", texts(list.getChildAt(1)));

        // Scrolling to the end loads page 2 up to the total of 13; a further scroll adds nothing.
        list.scrollBy(0, 10000);
        settle();
        assertEquals(13, list.getAdapter().getItemCount());
        // The second scroll must not fetch again or add duplicate rows, because the count already
        // equals the total.
        list.scrollBy(0, 10000);
        settle();
        assertEquals(13, list.getAdapter().getItemCount());

        // A pull reloads the first page.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) screen.findViewById(R.id.mSwipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        settle();
        // A reload replaces the list with page 1 instead of appending to it, so the count drops
        // back to 10.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void replyIsSavedAndShownInTheList() throws Exception {
        signIn();
        PatientReviewsActivity_ screen = fromWorkbench();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.mRecyclerView);
        // Row 1 is cid 1, which has no reply, so its reply area is visible and clickable.
        list.getChildAt(1).findViewById(R.id.reply_text_area).performClick();
        // The reply screen is opened with the intent the list started, so it receives the cid the
        // row passed.
        ReviewsBackActivity_ reply = open(ReviewsBackActivity_.class, shadowOf(screen).getNextStartedActivity());
        ((EditText) reply.findViewById(R.id.editText)).setText("感谢您的认可");
        shadowOf(reply).clickMenuItem(R.id.action_submit);
        settle();

        // The confirmation dialog's text is in the standard android.R.id.message view.
        TextView tip = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("已提交", tip.getText().toString());
        assertEquals("感谢您的认可", review(1).getAsJsonObject("reply_comment").get("content").getAsString());
        // Event 7 has reloaded the list behind the reply screen.
        View row = list.getChildAt(1);
        assertTrue(texts(row).contains("[我的回复: 感谢您的认可]"));
        // After the reload, a review that has a reply no longer offers the reply area.
        assertFalse(row.findViewById(R.id.reply_text_area).isShown());
    }

    @Test
    public void emptyReplyIsRefused() throws Exception {
        signIn();
        // The screen is opened directly through its generated builder with cid "1" and no text
        // entered.
        ReviewsBackActivity_ reply = open(ReviewsBackActivity_.class,
                ReviewsBackActivity_.builderFor(RuntimeEnvironment.getApplication()).withCid("1").get());
        shadowOf(reply).clickMenuItem(R.id.action_submit);
        settle();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        // The server's reply for cid 1 is unchanged, so the refused submit sent nothing.
        assertEquals("", review(1).getAsJsonObject("reply_comment").get("content").getAsString());
    }

    /**
     * The workbench entry starts the reviews screen. It is opened from the intent Robolectric
     * recorded, and settle() lets the first page load.
     */
    private PatientReviewsActivity_ fromWorkbench() throws InterruptedException {
        MainActivity_ main = open(MainActivity_.class, new Intent());
        settle();
        main.findViewById(R.id.patient_page_layout).performClick();
        PatientReviewsActivity_ screen = open(PatientReviewsActivity_.class, shadowOf(main).getNextStartedActivity());
        settle();
        return screen;
    }

    /**
     * Returns the first review with the given cid, or null when none matches.
     */
    private JsonObject review(int cid) {
        for (JsonElement review : server.state().getAsJsonArray("reviews")) {
            if (review.getAsJsonObject().get("cid").getAsInt() == cid) {
                return review.getAsJsonObject();
            }
        }
        return null;
    }
}
