/*
 * Receives an outcome: onSuccess gets the result, and onFailure gets the error.
 */
package unnamed;

public abstract class ResultCallback {
    public abstract void onFailure(Throwable t);

    public abstract void onSuccess(CallResult result);
}
