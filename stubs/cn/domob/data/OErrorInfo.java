/* Stand-in for the Domob offer wall's error report (an ad service, not rebuilt). */
package cn.domob.data;

public class OErrorInfo {
}
