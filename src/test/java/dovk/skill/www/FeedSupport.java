package dovk.skill.www;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import stubserver.User;

/** What the new-mode and feed job tests share: fresh named users, lists with rows, popups. */
abstract class FeedSupport extends Support {

    /** A new named user who starts the app and signs in. */
    static User freshUser(String nick) {
        return login(newAccount(nick, 0).phone);
    }

    /** The RecyclerView under root once the server's reply has given it at least that many rows. */
    static RecyclerView list(View root, int id, int atLeast) {
        RecyclerView rv = root.findViewById(id);
        waitFor("rows of " + root.getResources().getResourceEntryName(id), () -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 5000);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() >= atLeast && rv.getChildCount() >= atLeast;
        });
        return rv;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
