/*
 * Intercepts calls to the system print service and rewrites the uid and package arguments in place
 * before they go on. The constructor binds the base service to the print stub's asInterface under
 * the name "print". onHookStart registers one hook for the method named print and five
 * ReplaceUidHook instances for the print-job query, cancel, restart and listener methods. Each
 * hook edits the args array and then hands it to its superclass invoke.
 */
package app.core;

import com.elrozo.virtual.client.core.VirtualCore;

import java.lang.reflect.Method;

public class PrintHookService extends BaseSystemService {
    public static final boolean DEBUG = BuildConfig4.DEBUG;
    public static final String TAG = "VVuuVuVVvVV";

    public static class PrintMethodHook extends VirtualHookBase {
        public PrintMethodHook() {
            super();
        }

        @Override
        public String getHookName() {
            return "print";
        }

        @Override
        public Object invoke(Object who, Method method, Object... args) {
            // Only the first Integer argument is treated as the uid; if there is none, this step
            // changes nothing.
            int index = ArrayArgs.indexOfType(args, Integer.class);
            if (index >= 0) {
                // The original value is kept only so the debug log can show it.
                int uid = (Integer) args[index];
                args[index] = VirtualHookBase.getVirtualUid();
                if (PrintHookService.isDebug()) {
                    Logger.log(PrintHookService.getTag(),
                            FileNameFormat.joinBuilder("print ", uid, ", real ").append(args[index]).toString());
                }
            }
            // The last String argument is overwritten with the host package name; this step runs
            // even when no Integer argument was found.
            int index2 = ArrayArgs.lastIndexOfType(args, String.class);
            if (index2 >= 0) {
                args[index2] = VirtualCore.get().getHostPkg();
            }
            return super.invoke(who, method, args);
        }
    }

    public PrintHookService() {
        super(PrintServiceStub.Stub.asInterface, "print");
    }

    /**
     * A uid swapper matched by method name; unlike PrintMethodHook, it leaves String arguments
     * untouched.
     */
    public static class ReplaceUidHook extends ArgumentInterceptor {
        public ReplaceUidHook(String methodName) {
            super(methodName);
        }

        @Override
        public Object invoke(Object who, Method method, Object... args) {
            int index = ArrayArgs.indexOfType(args, Integer.class);
            if (index >= 0) {
                int uid = (Integer) args[index];
                args[index] = VirtualHookBase.getVirtualUid();
                if (PrintHookService.isDebug()) {
                    String tag = PrintHookService.getTag();
                    Logger.log(tag, method.getName() + " replace " + uid + "to real uid " + args[index]);
                }
            }
            return super.invoke(who, method, args);
        }
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void onHookStart() {
        // The superclass start runs before any hook is added; each ReplaceUidHook is matched by
        // the name passed to it.
        super.onHookStart();
        addHook(new PrintMethodHook());
        addHook(new ReplaceUidHook("getPrintJobInfos"));
        addHook(new ReplaceUidHook("getPrintJobInfo"));
        addHook(new ReplaceUidHook("cancelPrintJob"));
        addHook(new ReplaceUidHook("restartPrintJob"));
        addHook(new ReplaceUidHook("addPrintJobStateChangeListener"));
    }
}
