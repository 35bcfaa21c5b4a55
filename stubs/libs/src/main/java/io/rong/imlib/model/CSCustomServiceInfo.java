// Stand-in for RongCloud IMLib's CSCustomServiceInfo: the visitor's details for a customer-service chat (kept by no one here).
package io.rong.imlib.model;

public class CSCustomServiceInfo {
    public static class Builder {
        public Builder nickName(String nickName) {
            return this;
        }

        public CSCustomServiceInfo build() {
            return new CSCustomServiceInfo();
        }
    }
}
