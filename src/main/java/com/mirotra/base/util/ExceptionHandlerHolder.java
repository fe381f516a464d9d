package com.mirotra.base.util;

public final class ExceptionHandlerHolder {
    public static final mg.a_2 handler = new Handler();

    private static final class Handler extends mg.a_2 implements gh.w_2 {

        public Handler() {
            super(gh.w_2.a_2.a);
        }

        @Override
        public final void K(mg.f_2 context, final Throwable throwable) {
            ExceptionUtil.report(throwable);
        }

    }

}
