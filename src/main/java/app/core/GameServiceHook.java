/*
 * Game-service hook built on the shared system-service base. It registers getGameMode as a
 * SimpleMethod and gives the other three calls fixed results.
 */
package app.core;

import com.elrozo.virtual.client.hook.annotations.LogInvocation;

@LogInvocation
public class GameServiceHook extends BaseSystemService {
    public static final String SERVICE_NAME = "game";
    public static final int MODE_NONE = 0;
    public static final int MODE_STANDARD = 1;
    public static final int MODE_BATTERY = 2;
    public static final int MODE_PERFORMANCE = 3;

    public GameServiceHook() {
        super(GameManagerHook.GameManagerStub.asInterface, SERVICE_NAME);
    }

    @Override
    public void addMethods() {
        // Base methods are registered first.
        super.addMethods();
        addMethod(new SimpleMethod("getGameMode"));
        // setGameMode results in null.
        addMethod(new ResultMethod( "setGameMode", null));
        // Only MODE_NONE is offered as an available mode.
        addMethod(new ResultMethod("getAvailableGameModes", new int[]{MODE_NONE}));
        // isAngleEnabled always reports false.
        addMethod(new ResultMethod("isAngleEnabled", false));

    }
}
