/*
 * Key value pairing an item id with an invoice number; equals and hashCode both use exactly these
 * two fields, so equal keys always hash alike.
 */
package vng.zingme.payment.model.db.dto;

public class ItemsPKDto{

    private String itemId;
    private int invoiceNo;

    public ItemsPKDto() {
    }

    public ItemsPKDto(String itemId, int invoiceNo) {
        this.itemId = itemId;
        this.invoiceNo = invoiceNo;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(int invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    @Override
    public int hashCode() {
        // Sums the two parts, e.g. itemId "a" (hash 97) and invoiceNo 3 give 100; a null itemId
        // adds 0.
        int hash = 0;
        hash += (itemId != null ? itemId.hashCode() : 0);
        hash += invoiceNo;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ItemsPKDto)) {
            return false;
        }
        ItemsPKDto other = (ItemsPKDto) object;
        // Two null itemIds match; otherwise String equals decides, and a null argument already
        // failed the instanceof check above.
        if ((this.itemId == null && other.itemId != null) || (this.itemId != null && !this.itemId.equals(other.itemId))) {
            return false;
        }
        if (this.invoiceNo != other.invoiceNo) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "all.ItemsPK[itemId=" + itemId + ", invoiceNo=" + invoiceNo + "]";
    }

}
