package unnamed;

// Stand-in for Compose runtime's MovableContentStateReference; used only as a type here.
public class qo1 {
}
