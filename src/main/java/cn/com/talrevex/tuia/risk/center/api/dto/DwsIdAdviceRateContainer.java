/*
 * A serializable-style holder for a list of DwsIdAdviceRate entries, whose equality, hash code and
 * text form depend only on that list. Two containers match when both lists are null or the lists
 * are equal element by element, so results follow the element type's own equals.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.util.List;

public class DwsIdAdviceRateContainer {
    private List<DwsIdAdviceRate> dwsIdAdviceRateList;

    public DwsIdAdviceRateContainer() {
    }

    public List<DwsIdAdviceRate> getDwsIdAdviceRateList() {
        return this.dwsIdAdviceRateList;
    }

    public void setDwsIdAdviceRateList(List<DwsIdAdviceRate> dwsIdAdviceRateList) {
        this.dwsIdAdviceRateList = dwsIdAdviceRateList;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DwsIdAdviceRateContainer)) {
            return false;
        } else {
            DwsIdAdviceRateContainer other = (DwsIdAdviceRateContainer)o;
            // The reverse canEqual call lets a subclass that overrides canEqual refuse to equal a
            // plain container, keeping the comparison symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Breaking out of this labelled block means the lists matched and reaches return
                // true; falling through to return false covers one null list or unequal lists.
                listsEqual: {
                    Object this$dwsIdAdviceRateList = this.getDwsIdAdviceRateList();
                    Object other$dwsIdAdviceRateList = other.getDwsIdAdviceRateList();
                    if (this$dwsIdAdviceRateList == null) {
                        if (other$dwsIdAdviceRateList == null) {
                            break listsEqual;
                        }
                    } else if (this$dwsIdAdviceRateList.equals(other$dwsIdAdviceRateList)) {
                        break listsEqual;
                    }

                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof DwsIdAdviceRateContainer;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $dwsIdAdviceRateList = this.getDwsIdAdviceRateList();
        // Starts from 1 so a null list hashes to 1*59+43 = 102, which matches equals treating two
        // null lists as equal.
        int result1 = result * 59 + ($dwsIdAdviceRateList == null ? 43 : $dwsIdAdviceRateList.hashCode());
        return result1;
    }

    public String toString() {
        return "DwsIdAdviceRateContainer(dwsIdAdviceRateList=" + this.getDwsIdAdviceRateList() + ")";
    }
}
