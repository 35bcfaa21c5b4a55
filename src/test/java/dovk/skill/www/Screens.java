package dovk.skill.www;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.common.api.URLs;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.utils.Tools;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import stubserver.User;

/**
 * What NeedsJobsTest and PeopleJobsTest share: logging in with the preferences the start leaves,
 * new accounts, popups, nested fragments and list rows.
 */
abstract class Screens extends Support {

    /** A paid user (a test's setting; the billing stand-in never pays) who starts the app and signs in. */
    static User as(String phone) {
        store().setPaid(store().userByPhone(phone).id, true);
        return login(phone);
    }

    /** Seeded users that as() set paid are unpaid again after the test. */
    @After
    public void unpaySeeded() {
        for (int n = 1; n <= 5; n++) store().setPaid(RewardJobsTest.seeded(n), false);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void tap(PopupWindow p, int id) {
        click(p.getContentView().findViewById(id));
    }

    /** The fragment of that type (and "from" argument) anywhere under fm. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type, String from) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && (from == null || from.equals(f.getArguments().getString("from")))) return (T) f;
            T child = fragment(f.getChildFragmentManager(), type, from);
            if (child != null) return child;
        }
        return null;
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 5000, 5000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** A new paid account with a nick name and sex, signed in by as(). */
    static User fresh(int sex) {
        User u = newAccount("新人", sex);
        u.fields.addProperty("nick_name", "新人" + u.id);
        return as(u.phone);
    }

    /** A call of the logged-in user straight to the stand-in (to set up what another screen makes). */
    static String call(String name, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(URLs.BASE + "api/" + name).openConnection();
        c.setRequestProperty("token", Tools.getSharedPreferencesValues(RuntimeEnvironment.getApplication(), "token"));
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A tap on a check box whose listener only takes pressed changes. */
    static void press(View v) {
        v.setPressed(true);
        click(v);
    }

    /** The view under root showing that text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** The signed-in main screen on tab i, chosen by a click on it. */
    static MainActivity main(int i) {
        click(home.findViewById(new int[]{R.id.main_tab0, R.id.main_tab1, R.id.main_tab2, R.id.main_tab3, R.id.main_tab4}[i]));
        return home;
    }

    /** Clicks tab i (from the end when negative) of a SlidingTabLayout. */
    static void tab(View tabs, int i) {
        ViewGroup row = (ViewGroup) ((ViewGroup) tabs).getChildAt(0);
        click(row.getChildAt(i < 0 ? row.getChildCount() + i : i));
    }

    /** The list (first_child_rv) of the fragment of that type under the activity. */
    static RecyclerView list(FragmentActivity a, Class<? extends Fragment> type, String from) {
        return fragment(a.getSupportFragmentManager(), type, from).getView().findViewById(R.id.first_child_rv);
    }

    /** Two seconds later: the refresh headers have closed (they close a second after a load). */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
