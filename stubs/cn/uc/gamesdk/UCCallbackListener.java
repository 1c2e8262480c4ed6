/* Stand-in for the UC game SDK's callback type (sign-in and billing service, not rebuilt). */
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int statuscode, T data);
}
