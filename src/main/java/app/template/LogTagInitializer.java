/*
 * Running it ensures TemplateUtils has parsed its media types, built its client and compiled its
 * pattern.
 */
package app.template;


import okhttp3.MediaType;

public final class LogTagInitializer implements Runnable {
    @Override
    public final void run() {
        // 读取静态字段以触发 TemplateUtils 的类初始化
        MediaType tagPrimary = TemplateUtils.tagPrimary;
    }
}
