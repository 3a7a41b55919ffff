/*
 * Keeps the state of a suspended SuspendOwner.execute call in its fields. invokeSuspend stores the
 * result in input, sets the top bit of labelBits, and re-enters execute with this object.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
  public ContinuationState state;
  public Object temp;
  public WindowBoundsType holder;
  public ObjectRef firstRef;
  public ObjectRef secondRef;
  public ObjectRef thirdRef;
  public ObjectRef fourthRef;
  public final SuspendOwner owner;
  public Object input;
  public int labelBits;

  public ResumableContinuation(SuspendOwner owner, ContinuationBase continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    input = result;
    labelBits |= Integer.MIN_VALUE;
    return owner.execute(null, null, null, null, this);
  }
}
