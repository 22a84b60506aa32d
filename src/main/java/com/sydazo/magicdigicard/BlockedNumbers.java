package com.sydazo.magicdigicard;

/**
 * One row of the blocked-number list: the number and its repeat category.
 */
public class BlockedNumbers {
    private String blockNumber, category;

    public String getBlockNumber() {
        return blockNumber;
    }

    public void setBlockNumber(String blockNumber) {
        this.blockNumber = blockNumber;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
