/*
 * Holds one setInstanceId reference, set at construction and read directly.
 */
package o;

public final  class InstanceIdHolder {

	public  final  setInstanceId instanceId;

	public  InstanceIdHolder(final  setInstanceId instanceId) {
		this.instanceId = instanceId;
	}
}
