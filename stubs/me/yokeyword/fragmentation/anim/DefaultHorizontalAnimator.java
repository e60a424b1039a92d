// Stand-in for me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator (the Fragmentation library
// is not served).
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
