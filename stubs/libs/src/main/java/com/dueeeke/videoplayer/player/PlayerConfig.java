// Stand-in for DKPlayer 2.x PlayerConfig: whether a player joins the manager that lets only one managed player play at a time.
package com.dueeeke.videoplayer.player;

public class PlayerConfig {

    final boolean addToPlayerManager;

    private PlayerConfig(Builder builder) {
        addToPlayerManager = builder.addToPlayerManager;
    }

    public static class Builder {

        private boolean addToPlayerManager;

        public Builder addToPlayerManager() {
            addToPlayerManager = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
