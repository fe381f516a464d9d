/*
 * Stand-in for the Alipay client SDK's business context (its class under an R8 name; the SDK is
 * not served). The payment code hands it along to the SDK's storage and statistics calls
 * (d5.d_2, t4.a_2); nothing reads it here.
 */
package b5;

public final class a_2 {
}
