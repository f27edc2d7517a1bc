package io.velbetia.gamechanger.rewards;

import android.app.Activity;
import android.content.Context;

/**
 * A rewards provider. This one is REWARDS_PROVIDER NONE: no points are kept, so nothing is
 * allocated and no callback is made. A provider with a rewards service overrides these.
 */
public class RewardsMethod {

    protected Context context;

    public interface AssignPointsCallback {
        void assignPointsSuccess(RewardsActionEnum rewardsAction);

        void assignPointsError();
    }

    public RewardsMethod(Context context) {
        this.context = context;
    }

    public void initialise(Activity activity) {
    }

    public void allocateRewardPoints(AssignPointsCallback callback, RewardsActionEnum rewardsAction, String id, Integer points) {
    }

    public void startRewardsActivity(Activity activity, int requestCode) {
    }
}
