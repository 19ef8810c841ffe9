/*
 * Application subclass holding one PackageInfo, stored and read through plain accessors and shared
 * app-wide while the process lives.
 */
package fotos.stranger.software.app.update.ltd;

import android.app.Application;
import android.content.pm.PackageInfo;

public class AppData extends Application
{
  /**
   * This class stores the global app data.
  */
  PackageInfo packageInfo;
  public PackageInfo getPackageInfo()
  {
    return this.packageInfo;
  }
  public void setPackageInfo(PackageInfo packageInfo){
    this.packageInfo=packageInfo;
  }
}
