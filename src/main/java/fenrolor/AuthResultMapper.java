/*
 * Converts repository-layer authentication results into their use-case counterparts. The handler
 * variants Success, Failed and Retry map one to one, with Failed carrying its code across. The
 * response enum's three constants map by name.
 */
package fenrolor;

import com.melnenex.domain.repositories.models.auth.AuthResponseType;
import com.melnenex.domain.repositories.models.auth.AuthResultHandler;
import com.melnenex.domain.usecase.models.login.AuthAppResultHandler;
import com.melnenex.domain.usecase.models.login.AuthResponseTypeBO;

import kotlin.NoWhenBranchMatchedException;

public abstract class AuthResultMapper {

    public static final AuthAppResultHandler toAppResult(AuthResultHandler authResultHandler) {
        // Any other subtype throws NoWhenBranchMatchedException, and so does null, because
        // instanceof is false for null.
        if (authResultHandler instanceof AuthResultHandler.Success)
            return AuthAppResultHandler.Success.INSTANCE;
        else if (authResultHandler instanceof AuthResultHandler.Failed)
            return new AuthAppResultHandler.Failed(((AuthResultHandler.Failed) authResultHandler).getCode());
        else if (authResultHandler instanceof AuthResultHandler.Retry) return AuthAppResultHandler.Retry.INSTANCE;
        else throw new NoWhenBranchMatchedException();
    }

    public static final AuthResponseTypeBO toBusinessResponseType(AuthResponseType authResponseType) {
        // A null argument throws NullPointerException when the switch reads it. A constant outside
        // the three cases reaches the default and throws NoWhenBranchMatchedException.
        switch (authResponseType) {
            case SUCCESS:
                return AuthResponseTypeBO.SUCCESS;
            case FAILED:
                return AuthResponseTypeBO.FAILED;
            case RETRY:
                return AuthResponseTypeBO.RETRY;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
