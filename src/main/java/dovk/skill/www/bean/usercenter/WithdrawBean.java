/*
 * Holds two accounts of one shape, alipay and card, each a status and an account string.
 * AccountBean is Serializable while WithdrawBean is not, so only a single account can go through
 * Java serialization on its own.
 */
package dovk.skill.www.bean.usercenter;

import java.io.Serializable;

public class WithdrawBean {
    private AccountBean alipay;
    private AccountBean card;

    public AccountBean getAlipay() {
        return alipay;
    }

    public AccountBean getCard() {
        return card;
    }

    public static class AccountBean implements Serializable {
        private String status;
        private String account;

        public String getStatus() {
            return status;
        }

        public String getAccount() {
            return account;
        }
    }
}
