/*
 * Suspend lambda with eight ids that each run one c93 call: ids 0, 3 and 6 call a(), and every
 * other id calls c(). g makes a fresh instance through q and runs it at once with lf4.a. q copies
 * id and viewModel into a new instance bound to the given completion.
 */
package unnamed;

public final class ActionSuspendLambda extends b34 implements qb1 {

    public final c93 viewModel;
    public final byte id;

    @Override
    public final Object g(Object scope, Object completion) {

        ke0 coroutineScope = (ke0) scope;

        bd0 continuation = (bd0) completion;

        Object unit = lf4.a;

        // Every branch does the same thing, creating a copy and running it. g returns lf4.a
        // whatever s returns.
        switch (id) {

             case 0:

                ((ActionSuspendLambda) q(continuation, coroutineScope)).s(unit);

                break;

             case 1:

                ((ActionSuspendLambda) q(continuation, coroutineScope)).s(unit);

                break;

             case 2:

                ((ActionSuspendLambda) q(continuation, coroutineScope)).s(unit);

                break;

             case 3:

                ((ActionSuspendLambda) q(continuation, coroutineScope)).s(unit);

                break;

             case 4:

                ((ActionSuspendLambda) q(continuation, coroutineScope)).s(unit);

                break;

             case 5:

                ((ActionSuspendLambda) q(continuation, coroutineScope)).s(unit);

                break;

             case 6:

                ((ActionSuspendLambda) q(continuation, coroutineScope)).s(unit);

                break;

             default:

                ((ActionSuspendLambda) q(continuation, coroutineScope)).s(unit);
         }

         return unit;
    }

    @Override
    public final bd0 q(bd0 completion, Object value) {

        ActionSuspendLambda created;

        // The value argument is not used. Any id above 6 lands on 7, which s handles in its
        // default branch like 1, 2, 4 and 5.
        switch (id) {

             case 0:

                created = new ActionSuspendLambda(viewModel, completion, (byte) 0);

                break;

             case 1:

                created = new ActionSuspendLambda(viewModel, completion, (byte) 1);

                break;

             case 2:

                created = new ActionSuspendLambda(viewModel, completion, (byte) 2);

                break;

             case 3:

                created = new ActionSuspendLambda(viewModel, completion, (byte) 3);

                break;

             case 4:

                created = new ActionSuspendLambda(viewModel, completion, (byte) 4);

                break;

             case 5:

                created = new ActionSuspendLambda(viewModel, completion, (byte) 5);

                break;

             case 6:

                created = new ActionSuspendLambda(viewModel, completion, (byte) 6);

                break;

             default:

                created = new ActionSuspendLambda(viewModel, completion, (byte) 7);

        }

        return created;
    }


    @Override
    public final Object s(Object result) {

        Object unit = lf4.a;

        // Each branch passes result to or3.X before the view-model call, so the call is skipped
        // whenever or3.X throws.
        switch (id) {

            case 0:

                or3.X(result);

                viewModel.a();

                return unit;

            case 1:

                or3.X(result);

                viewModel.c();

                return unit;

            case 2:

                or3.X(result);

                viewModel.c();

                return unit;

            case 3:

                or3.X(result);

                viewModel.a();

                return unit;

            case 4:

                or3.X(result);

                viewModel.c();

                return unit;

            case 5:

                or3.X(result);

                viewModel.c();

                return unit;

            case 6:

                or3.X(result);

                viewModel.a();

                return unit;

            default:

                or3.X(result);

                viewModel.c();

                return unit;
        }
    }

    public ActionSuspendLambda(c93 viewModel, bd0 completion, byte id) {

        // 2 is passed to b34 along with the completion.
        super(2, completion);

        this.id = id;

        this.viewModel = viewModel;

    }

}
