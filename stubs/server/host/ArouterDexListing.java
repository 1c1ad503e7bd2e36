// Stand-in for the host side of ARouter under Robolectric: ARouter finds its route tables by listing the classes in the
// APK's dex files, and Robolectric runs no APK. This lists the same package from the class path's folders instead.
package host;

import android.content.Context;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ArouterDexListing {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        Enumeration<URL> folders = ArouterDexListing.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (folders.hasMoreElements()) {
            File[] files = new File(folders.nextElement().toURI()).listFiles();
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName();
                if (name.endsWith(".class")) {
                    classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                }
            }
        }
        return classNames;
    }
}
