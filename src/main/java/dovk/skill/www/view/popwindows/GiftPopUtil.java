package dovk.skill.www.view.popwindows;

import android.app.Activity;

import dovk.skill.www.bean.Gift_PushBean;
import dovk.skill.www.utils.PopUtil;

/**
 * The banner that tells of a gift pushed to this user, shown like the incoming-message banner.
 */
public class GiftPopUtil extends PopUtil {

    public GiftPopUtil(Activity activity, Gift_PushBean gift, boolean inVoiceRoom) {
        super(activity, gift.getNick_name() + "送你" + gift.getGift_name() + " x" + gift.getNum(), inVoiceRoom);
    }
}
