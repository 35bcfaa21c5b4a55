/*
 * Lists received invitations by reusing all of Fragment_Invite_Record's loading and paging,
 * overriding only type() so the request carries 1 instead of 2.
 */
package dovk.skill.www.view.fragment.main.usermanagement;

import android.os.Bundle;

/**
 * 被邀约：我收到的邀约（SKILL_RECEIOT type 1）
 */
public class Fragment_Invite_Receiving extends Fragment_Invite_Record {

    public static Fragment_Invite_Receiving newInstance(String from) {
        Fragment_Invite_Receiving fragment = new Fragment_Invite_Receiving();
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int type() {
        return 1;
    }
}
