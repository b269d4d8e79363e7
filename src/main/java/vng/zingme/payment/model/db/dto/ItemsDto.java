/*
 * Holds only its composite key; no equals is defined here, so two items with equal keys are still
 * unequal objects.
 */
package vng.zingme.payment.model.db.dto;

/**
 * One item of an invoice, keyed by its ItemsPKDto.
 */
public class ItemsDto {

    private ItemsPKDto itemsPK;

    public ItemsPKDto getItemsPK() {
        return itemsPK;
    }

    public void setItemsPK(ItemsPKDto itemsPK) {
        this.itemsPK = itemsPK;
    }

}
