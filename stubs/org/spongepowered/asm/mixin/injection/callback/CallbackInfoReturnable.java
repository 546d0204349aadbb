// Stand-in.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> {
    private R returnValue;
    private boolean cancelled;
    /**
     * Always marks the callback cancelled; Mixin's version throws when the injector is not
     * cancellable.
     */
    public void setReturnValue(R returnValue) { this.returnValue = returnValue; cancelled = true; }
    public R getReturnValue() { return returnValue; }
    public boolean isCancelled() { return cancelled; }
}
