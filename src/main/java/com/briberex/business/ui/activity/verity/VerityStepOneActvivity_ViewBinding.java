/*
 * Binds the six views of the first verification step's layout onto fields of
 * VerityStepOneActvivity and clears them again. The one-argument constructor looks the views up
 * under the activity window's decor view, while the two-argument one accepts any root view.
 * unbind() may run only once after binding, because a second call throws.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class VerityStepOneActvivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind(), then null; a null value here is how a repeated unbind
     * is detected.
     */
    private VerityStepOneActvivity target;

    public VerityStepOneActvivity_ViewBinding(VerityStepOneActvivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerityStepOneActvivity_ViewBinding(VerityStepOneActvivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes binding fail, with
        // the quoted field name in the message, so the layout must contain all six ids.
        target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
        target.etAdmname = Utils.findRequiredViewAsType(source, R.id.et_admname, "field 'etAdmname'", EditText.class);
        target.etAdmIdcard = Utils.findRequiredViewAsType(source, R.id.et_admIdcard, "field 'etAdmIdcard'", EditText.class);
        target.etAdmchat = Utils.findRequiredViewAsType(source, R.id.et_admchat, "field 'etAdmchat'", EditText.class);
        target.etAdmPhone = Utils.findRequiredViewAsType(source, R.id.et_admPhone, "field 'etAdmPhone'", EditText.class);
        target.etAdmEmail = Utils.findRequiredViewAsType(source, R.id.et_admEmail, "field 'etAdmEmail'", EditText.class);
    }

    @Override
    public void unbind() {
        VerityStepOneActvivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call fails at the check above.
        this.target = null;

        target.btNext = null;
        target.etAdmname = null;
        target.etAdmIdcard = null;
        target.etAdmchat = null;
        target.etAdmPhone = null;
        target.etAdmEmail = null;
    }
}
