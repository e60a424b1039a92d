/*
 * Extends the base permission hook: it registers the base hooks first, then adds one for
 * noteIntentOperation.
 */
package app.core;

public class FlymePermissionHook extends PermissionHook {
    public FlymePermissionHook() {
        super(ReflectClasses.PermissionClasses.TYPE, "flyme_permission");
    }

    @Override
    public void register() {
        super.register();
        addHook(new MethodHook("noteIntentOperation"));
    }
}
