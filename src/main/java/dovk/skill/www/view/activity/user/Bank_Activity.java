/*
 * Reuses Alipay_Activity's screen with type set to 2 before its initData runs.
 */
package dovk.skill.www.view.activity.user;

/**
 * 提现账号：银行卡（type 2），多一项开户银行
 */
public class Bank_Activity extends Alipay_Activity {

    @Override
    public void initData() {
        type = 2;
        super.initData();
    }
}
