/*
 * Edits a rule's screen and charge conditions through five bound flags. The constructor sets the
 * flags from the stored rule. onCreateScope then registers each flag with the RuleEditPage, and
 * when the stored state is not the default it switches the RuleOptionsPage to custom conditions.
 * createScreenCondition and createChargeCondition turn the flags back into new condition objects.
 */
package app.model.webhook;

import androidx.databinding.ObservableBoolean;

import app.convert.RxBindingSource;
import app.holder.BaseActivity;
import app.lifecycle.ManagedComponent;
import app.rule2.Rule;

import com.mirotra.base.util.IntArrayUtils;

/**
 * 充电、锁屏通知选择组件
 */
public final class ChargeScreenViewModel extends ManagedComponent {

    public final ObservableBoolean screenOnFlag = new ObservableBoolean();
    public final ObservableBoolean screenOffFlag = new ObservableBoolean();
    public final ObservableBoolean chargingFlag = new ObservableBoolean();
    public final ObservableBoolean fullFlag = new ObservableBoolean();
    public final ObservableBoolean batteryFlag = new ObservableBoolean();

    public final Rule.ChargeCondition createChargeCondition() {
        Rule.ChargeCondition chargeCondition = new Rule.ChargeCondition();
        // The mask is a sum of fixed values, one per flag whose b field is true: 1 for battery, 6
        // for charging and 8 for full. For example, charging plus full gives 6 + 8 = 14.
        chargeCondition.typeMask = 0;
        if (this.batteryFlag.b) {
            chargeCondition.typeMask += 1;
        }
        if (this.chargingFlag.b) {
            chargeCondition.typeMask += 6;
        }
        if (this.fullFlag.b) {
            chargeCondition.typeMask += 8;
        }
        // 一个都未选中时视为全部选中
        boolean flag = true;
        ObservableBoolean[] itemArr = {this.batteryFlag, this.chargingFlag, this.fullFlag};
        int i = 0;
        while (true) {
            if (i >= 3) {
                break;
            } else if (itemArr[i].b) {
                flag = false;
                break;
            } else {
                ++i;
            }
        }
        // With no flag set the mask becomes 15, the same value as all three set (1 + 6 + 8). So
        // "none" and "all" store the same mask.
        if (flag) {
            chargeCondition.typeMask = 15;
        }
        return chargeCondition;
    }

    public final Rule.ScreenCondition createScreenCondition() {
        Rule.ScreenCondition screenCondition = new Rule.ScreenCondition();
        boolean screenOn = this.screenOnFlag.b;
        boolean screenOff = this.screenOffFlag.b;
        int type;
        // Both or neither set give 0, only screenOn gives 1, and only screenOff gives 2.
        if (screenOn == screenOff) {
            type = 0;
        } else if (screenOn) {
            type = 1;
        } else {
            if (!screenOff) {
                throw new IllegalAccessError();
            }
            type = 2;
        }
        screenCondition.type = type;
        return screenCondition;
    }

    @Override
    public final int layoutId() {
        return 87;
    }

    @Override
    public final void onCreateScope() {
        super.onCreateScope();
        // Without a RuleEditPage the flags are not registered, but the default check below still
        // runs.
        RuleEditPage baseActivityModel = (RuleEditPage) findComponentOrNull(RuleEditPage.class);
        if (baseActivityModel != null) {
            ObservableBoolean[] flags = {screenOnFlag, screenOffFlag, chargingFlag, fullFlag, batteryFlag};
            for (int i = 0; i < 5; i++) {
                baseActivityModel.addNonNullRules(RxBindingSource.observe(flags[i]));
            }
        }

        // Default means screen type 0 and mask 15, which is also what an empty charge selection
        // produces. This method only turns custom conditions on and never clears them.
        boolean isDefault = createScreenCondition().type == 0 && createChargeCondition().typeMask == 15;
        if (!isDefault) {
            RuleOptionsPage ruleActionModel = (RuleOptionsPage) findComponentOrNull(RuleOptionsPage.class);
            if (ruleActionModel != null) {
                ruleActionModel.customConditions = true;
                ruleActionModel.defaultConditions = false;
                ruleActionModel.notifyPropertiesChanged(365, 317);
            }
        }
    }

    /**
     * The flags are set here, before onCreateScope, so the default check there sees the stored
     * rule.
     */
    public ChargeScreenViewModel(BaseActivity host, Rule ruleCondition) {
        super(host);
        // An unknown screen type leaves both screen flags at their ObservableBoolean default.
        switch (ruleCondition.screenCondition.type) {
            case 0:
                this.screenOnFlag.s0(true);
                this.screenOffFlag.s0(true);
                break;
            case 1:
                this.screenOnFlag.s0(true);
                this.screenOffFlag.s0(false);
                break;
            case 2:
                this.screenOnFlag.s0(false);
                this.screenOffFlag.s0(true);
                break;
            default:
                break;
        }
        // Each flag is read through IntArrayUtils.allHaveBits with the same value createChargeCondition
        // adds for it.
        int typeMask = ruleCondition.chargeCondition.getChargeMask();
        this.batteryFlag.s0(IntArrayUtils.allHaveBits(new int[]{1}, typeMask));
        this.chargingFlag.s0(IntArrayUtils.allHaveBits(new int[]{6}, typeMask));
        this.fullFlag.s0(IntArrayUtils.allHaveBits(new int[]{8}, typeMask));
    }
}
