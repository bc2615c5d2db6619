package qwe.fgh.TunnelWar;

/**自动生成，非该类文件不要编辑**/

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
