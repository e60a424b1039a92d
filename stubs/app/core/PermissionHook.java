package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: the base of
 * the hooks of a ROM's permission service.
 */
public class PermissionHook extends BaseSystemService {
    public PermissionHook(Object stub, String serviceName) {
        super(stub, serviceName);
    }
}
