/*
 * Plain data carrier for a bid response with five fields: adx_id, request_id, bid_id, a list of
 * Seatbid entries and an Integer nbr. Getters and setters read and write the fields directly, with
 * no validation or defaults. equals, hashCode and toString all call the getters and cover the same
 * five fields in the same order, so two responses are equal exactly when every field matches.
 * canEqual is what lets a subclass keep that comparison symmetric.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.rsp.Seatbid;

import java.util.List;

public class PddResponse {
    private String adx_id;
    private String request_id;
    private String bid_id;
    /**
     * Holds the list reference as given, so a null list and an empty list are different values for
     * equals and hashCode.
     */
    private List<Seatbid> seatbid;
    /**
     * Boxed so it can stay null when unset; it has the same Integer type that PddNbr.getNbr
     * returns.
     */
    private Integer nbr;

    public String getAdx_id() {
        return this.adx_id;
    }

    public String getRequest_id() {
        return this.request_id;
    }

    public String getBid_id() {
        return this.bid_id;
    }

    public List<Seatbid> getSeatbid() {
        return this.seatbid;
    }

    public Integer getNbr() {
        return this.nbr;
    }

    public void setAdx_id(String adx_id) {
        this.adx_id = adx_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setBid_id(String bid_id) {
        this.bid_id = bid_id;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list show up in this
     * response and in its equals and hashCode results.
     */
    public void setSeatbid(List<Seatbid> seatbid) {
        this.seatbid = seatbid;
    }

    public void setNbr(Integer nbr) {
        this.nbr = nbr;
    }

    @Override
    public boolean equals(Object o) {
        // Checks same-instance first, then type, then each field in turn with null-safe
        // comparison, and returns false at the first mismatch.
        if (o == this) return true;
        if (!(o instanceof PddResponse)) return false;
        final PddResponse other = (PddResponse) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // is not reported equal to a plain PddResponse.
        if (!other.canEqual((Object) this)) return false;
        final Object this$adx_id = this.getAdx_id();
        final Object other$adx_id = other.getAdx_id();
        if (this$adx_id == null ? other$adx_id != null : !this$adx_id.equals(other$adx_id)) return false;
        final Object this$request_id = this.getRequest_id();
        final Object other$request_id = other.getRequest_id();
        if (this$request_id == null ? other$request_id != null : !this$request_id.equals(other$request_id))
            return false;
        final Object this$bid_id = this.getBid_id();
        final Object other$bid_id = other.getBid_id();
        if (this$bid_id == null ? other$bid_id != null : !this$bid_id.equals(other$bid_id)) return false;
        final Object this$seatbid = this.getSeatbid();
        final Object other$seatbid = other.getSeatbid();
        if (this$seatbid == null ? other$seatbid != null : !this$seatbid.equals(other$seatbid)) return false;
        final Object this$nbr = this.getNbr();
        final Object other$nbr = other.getNbr();
        if (this$nbr == null ? other$nbr != null : !this$nbr.equals(other$nbr)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type; otherwise
     * equals between the two types becomes one-sided.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PddResponse;
    }

    @Override
    public int hashCode() {
        // Folds each field as result * 59 + fieldHash and uses 43 for a null field; with all five
        // fields null this gives 102, 6061, 357642, 21100921 and finally 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $adx_id = this.getAdx_id();
        result = result * PRIME + ($adx_id == null ? 43 : $adx_id.hashCode());
        final Object $request_id = this.getRequest_id();
        result = result * PRIME + ($request_id == null ? 43 : $request_id.hashCode());
        final Object $bid_id = this.getBid_id();
        result = result * PRIME + ($bid_id == null ? 43 : $bid_id.hashCode());
        final Object $seatbid = this.getSeatbid();
        result = result * PRIME + ($seatbid == null ? 43 : $seatbid.hashCode());
        final Object $nbr = this.getNbr();
        result = result * PRIME + ($nbr == null ? 43 : $nbr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds the list's own toString for seatbid, and prints null fields as "null".
        return "PddResponse(adx_id=" + this.getAdx_id() + ", request_id=" + this.getRequest_id() + ", bid_id=" + this.getBid_id() + ", seatbid=" + this.getSeatbid() + ", nbr=" + this.getNbr() + ")";
    }
}
