/*
 * Marker subclass of ReconRequest that adds no fields or behaviour.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.task;

public class SlotDailyDataReconRequest extends ReconRequest {}
