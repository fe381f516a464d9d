/*
 * Stand-in for one page of the Alipay client SDK's in-app web window (its class under an R8 name;
 * the SDK is not served). dialog.PageStack keeps these pages in the order they were opened; no
 * page is ever opened here, as no payment runs.
 */
package com.alipay.sdk.widget;

public final class e_2 {
}
