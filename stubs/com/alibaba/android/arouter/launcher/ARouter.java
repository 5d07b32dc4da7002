// Stand-in for ARouter's com.alibaba.android.arouter.launcher.ARouter (arouter-api). The served library
// finds its route table by scanning dex files for generated classes, which this host has not; this one
// reads @Route(path = ...) (class retention, so from the class file) off the activities that the
// manifest declares, and opens the one whose path matches.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();
    private static Application application;
    private Map<String, String> routes;

    /**
     * Each call replaces the application and clears the cached route table, so the table is
     * rebuilt on the next navigation, while the library ignores init once it has succeeded.
     */
    public static void init(Application app) {
        application = app;
        INSTANCE.routes = null;
    }

    public static ARouter getInstance() {
        // This stub throws IllegalStateException, while the library throws its own InitException
        // with this message.
        if (application == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    /**
     * Any path, including null or empty, is taken as it is, while the library rejects an empty
     * path, applies a path-replace service and derives the route group.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Runs the generated "<class>$$ARouter$$Autowired" injector of target and its superclasses. */
    public void inject(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Class<?> syringe = Class.forName(c.getName() + "$$ARouter$$Autowired", true, c.getClassLoader());
                ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(target);
            } catch (ClassNotFoundException e) {
                // no @Autowired fields in this class
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A service by its interface; no service is registered in this app. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    /**
     * No interceptors run here, no degrade service or callback hears of a missing route, and the
     * activity starts on the calling thread; the library does all three.
     */
    public Object navigation(Context context, Postcard postcard) {
        String target = routes().get(postcard.getPath());
        if (target == null) {
            Log.w(TAG, "There's no route matched! Path = [" + postcard.getPath() + "]");
            return null;
        }
        Context from = context != null ? context : application;
        Intent intent = new Intent().setClassName(application, target).putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
        return null;
    }

    private synchronized Map<String, String> routes() {
        if (routes == null) {
            Map<String, String> found = new HashMap<>();
            try {
                ActivityInfo[] activities = application.getPackageManager()
                        .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                    String path = routePath(info.name);
                    if (path != null) {
                        found.put(path, info.name);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            routes = found;
        }
        return routes;
    }

    /** The path of the class's @Route annotation, read from its class file, or null. */
    private static String routePath(String className) {
        InputStream raw = ARouter.class.getClassLoader().getResourceAsStream(className.replace('.', '/') + ".class");
        if (raw == null) {
            return null;
        }
        try (InputStream file = raw; DataInputStream in = new DataInputStream(new ByteArrayInputStream(file.readAllBytes()))) {
            in.readInt();
            in.readInt();
            int count = in.readUnsignedShort();
            String[] utf8 = new String[count];
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                switch (tag) {
                    case 1: utf8[i] = in.readUTF(); break;
                    case 7: case 8: case 16: case 19: case 20: in.skipBytes(2); break;
                    case 15: in.skipBytes(3); break;
                    case 5: case 6: in.skipBytes(8); i++; break;
                    default: in.skipBytes(4); break;
                }
            }
            in.skipBytes(6);
            in.skipBytes(2 * in.readUnsignedShort());
            for (int members = 0; members < 2; members++) {
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    in.skipBytes(6);
                    skipAttributes(in);
                }
            }
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                String name = utf8[in.readUnsignedShort()];
                int length = in.readInt();
                if (!"RuntimeInvisibleAnnotations".equals(name) && !"RuntimeVisibleAnnotations".equals(name)) {
                    in.skipBytes(length);
                    continue;
                }
                for (int a = in.readUnsignedShort(); a > 0; a--) {
                    boolean route = ROUTE.equals(utf8[in.readUnsignedShort()]);
                    for (int p = in.readUnsignedShort(); p > 0; p--) {
                        boolean path = "path".equals(utf8[in.readUnsignedShort()]) && route;
                        int tag = in.readUnsignedByte();
                        if (path && tag == 's') {
                            return utf8[in.readUnsignedShort()];
                        }
                        skipValue(in, tag);
                    }
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "unreadable class " + className, e);
        }
        return null;
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            in.skipBytes(2);
            in.skipBytes(in.readInt());
        }
    }

    private static void skipValue(DataInputStream in, int tag) throws IOException {
        if (tag == 'e') {
            in.skipBytes(4);
        } else if (tag == '@') {
            in.skipBytes(2);
            for (int p = in.readUnsignedShort(); p > 0; p--) {
                in.skipBytes(2);
                skipValue(in, in.readUnsignedByte());
            }
        } else if (tag == '[') {
            for (int v = in.readUnsignedShort(); v > 0; v--) {
                skipValue(in, in.readUnsignedByte());
            }
        } else {
            in.skipBytes(2);
        }
    }
}
