package chipgroup;

/** What a chip knows of the group it sits in. */
public interface ChipDelegate {
}
