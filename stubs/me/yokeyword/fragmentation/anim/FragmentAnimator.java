// Stand-in for me.yokeyword.fragmentation.anim.FragmentAnimator (the Fragmentation library is not
// served): the type that SupportActivity.onCreateFragmentAnimator returns. Transitions are not animated.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
