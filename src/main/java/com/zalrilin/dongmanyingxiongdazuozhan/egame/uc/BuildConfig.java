package com.zalrilin.dongmanyingxiongdazuozhan.egame.uc;

/**
 * <p>
 * 设置构建包的相关信息参数
 * </p>
 * 
 */
public final class BuildConfig {
    /** true 调试包（含日志输入）;false 不含日志的正式包 */
    public final static boolean DEBUG = true;
}
