/*
 * Animator listener that reports progress to b43 through i(). Every mode reports 3 at start. At
 * the end, mode 0 reports 1 and the other modes report 2. If owner.C is set at the end, owner.t is
 * posted on the view once and C is cleared.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {

    public final w33 view;
    public final b43 owner;
    public final byte mode;



    @Override
    public final void onAnimationStart(Animator animator) {


        switch (mode) {

            case 0:

                owner.i(3);

                break;

            case 1:

                owner.i(3);

                break;

            default:

                owner.i(3);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        View target = view;

        switch (mode) {

            case 0:

                owner.i(1);

                // Clearing C after posting means one pending request causes a single post, even if
                // several animations end.
                if (owner.C) {

                    target.post(owner.t);

                    owner.C = false;
                }

                break;

            case 1:

                owner.i(2);

                if (owner.C) {

                    target.post(owner.t);

                    owner.C = false;
                }

                break;

            default:

                owner.i(2);

                if (owner.C) {

                    target.post(owner.t);

                    owner.C = false;
                }
        }
    }

    public ViewAnimatorListener(b43 owner, w33 view, byte mode) {


        this.mode = mode;

        this.owner = owner;

        this.view = view;
    }

}
