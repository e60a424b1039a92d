// Stand-in for me.yokeyword.fragmentation.ISupportFragment (the Fragmentation library is not served):
// only the member that SupportActivity calls.
package me.yokeyword.fragmentation;

public interface ISupportFragment {

    /**
     * True when the fragment consumed the back press.
     */
    boolean onBackPressedSupport();
}
