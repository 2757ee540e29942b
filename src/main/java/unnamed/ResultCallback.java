/*
 * Delivers an outcome: a result object on success, or a failure message.
 */
package unnamed;

/**
 * Gets a result, or a message telling why there is none.
 */
public interface ResultCallback {

    void onSuccess(Object result);

    void onFail(String message);
}
