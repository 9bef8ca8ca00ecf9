package com.norvenix.aeternautils.block;

import com.norvenix.aeternautils.block.entity.ModBlockEntities;
import com.norvenix.aeternautils.block.entity.SingularityJarBlockEntity;
import com.klikli_dev.occultism.registry.OccultismBlocks;

import java.util.List;

import me.codexadrian.spirit.registry.SpiritBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation") //Stop the warnings from spamming the screen
public class SingularityJarBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final IntegerProperty TIER = IntegerProperty.m_61631_("tier", 1, 5);

    /**
     * The shape is built once and shared by every jar state, since it does not depend on FACING or
     * TIER.
     */
    private static final VoxelShape SHAPE = makeShape();

    public SingularityJarBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(TIER, 1));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    /**
     * Coordinates are sixteenths of a block: a jar body 13 high, a lid from 13 to 14 and a handle
     * from 14 to 16. The three boxes are merged into one shape.
     */
    public static VoxelShape makeShape() {
        //All the Voxel Shapes
        VoxelShape shape = Shapes.m_83040_();
        VoxelShape jar = m_49796_(3d,0d,3d,13d,13d,13d);
        VoxelShape lid = m_49796_(5d,13d,5d,11d,14d,11d);
        VoxelShape handle = m_49796_(4d,14d,4d,12d,16d,12d);
        shape = Shapes.m_83113_(shape,jar, BooleanOp.f_82695_); //Add jar
        shape = Shapes.m_83113_(shape,lid, BooleanOp.f_82695_); //Add lid
        shape = Shapes.m_83113_(shape,handle, BooleanOp.f_82695_); //Add handle
        return shape;
    }

    //Picks the placed tier from the item NBT
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context){
        if (!context.m_43722_().m_41782_()) { //If the Singularity Jar does not have NBT it places the Basic tier
            return this.m_49966_().m_61124_(TIER, 1).m_61124_(FACING, context.m_8125_().m_122424_());
        } else { //Otherwise do this
            // A missing "tier" key means tier 1, which pairs with the drop code writing the key
            // only for tiers other than 1.
            if (!context.m_43722_().m_41783_().m_128441_("tier")) { //If the NBT does not contain a tier section, place Basic
                return this.m_49966_().m_61124_(TIER, 1).m_61124_(FACING, context.m_8125_().m_122424_());
            } else { //Otherwise do this
                int tier = context.m_43722_().m_41783_().m_128451_("tier");
                // TIER only admits 1 to 5, as declared above, so any stored value outside that
                // range is placed as tier 1.
                if (!(tier > 5 || tier < 1)) { //If tier is in acceptable range, place it
                    return this.m_49966_().m_61124_(TIER, tier).m_61124_(FACING, context.m_8125_().m_122424_());
                } else { //If tier out of acceptable range, place Basic
                    return this.m_49966_().m_61124_(TIER, 1).m_61124_(FACING, context.m_8125_().m_122424_());
                }
            }
        }
    }

    //Restores the stored contents from the item NBT when placed
    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        if (pState.m_155947_()){
            if (pLevel.m_7702_(pPos) instanceof SingularityJarBlockEntity blockEntity) {
                // The "item", "count" and "tag" keys read here must match the keys written by the
                // drop method below.
                if (pStack.m_41782_()) {
                    CompoundTag itemNBT = pStack.m_41783_();
                    String itemID = itemNBT.m_128461_("item");
                    Item item = Registry.f_122827_.m_7745_(new ResourceLocation(itemID));
                    int count = itemNBT.m_128451_("count");
                    CompoundTag tag = itemNBT.m_128469_("tag");
                    ItemStack stack = new ItemStack(item, count);
                    stack.m_41751_(tag);
                    blockEntity.setStack(stack);
                }
            }
        }

        // The parent placement logic runs after the contents are restored.
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING).m_61104_(TIER);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        SingularityJarBlockEntity blockEntity = new SingularityJarBlockEntity(pPos, pState);
        // The entity takes its tier from the block state when it is created, so its capacity
        // matches the placed tier.
        blockEntity.setTier(pState.m_61143_(TIER));
        return blockEntity;
    }

    //Render shape
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The tick is attached only when the requested type is the jar's own block entity type.
        return m_152132_(pBlockEntityType, ModBlockEntities.SINGULARITY_JAR.get(), SingularityJarBlockEntity::tick);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the main hand is handled. The off hand returns PASS.
        if (hand == InteractionHand.OFF_HAND) {
            return InteractionResult.PASS;
        }
        Inventory inventory = player.m_150109_();

        if (!level.m_5776_()) {
            if (level.m_7702_(pos) instanceof SingularityJarBlockEntity blockEntity) {
                // Subtracting the block origin gives hit coordinates local to this block, from 0
                // to 1. For example, a hit at (10.5, 64.9, -3.5) on the block at (10, 64, -4)
                // gives (0.5, 0.9, 0.5), which lidClicked counts as the lid.
                Vec3 hitPnt = hit.m_82450_().m_82492_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()); //Gets the hit position on the block
                if (lidClicked(hitPnt) && isValidLid(player.m_21120_(hand).m_41720_())) { //If you click on the lid and have the item to swap it out
                    ItemStack itemInHand = player.m_21120_(hand);
                    int tierInHand = getTierInHand(itemInHand); //Gets the tier from the lid item

                    // A higher-tier lid is swapped with no capacity check, unlike the
                    // same-or-lower path below.
                    if (tierInHand > state.m_61143_(TIER)) { //Did we click on a lid for one tier higher or more?
                        // The new hand stack is built from the item and a count one less, so only
                        // the item and count of the held lid carry over.
                        player.m_21008_(hand, new ItemStack(itemInHand.m_41720_(), itemInHand.m_41613_() - 1));

                        if (player.m_21120_(hand).m_41619_()) { //Hand is now empty then set the empty hand
                            // The removed lid is the jar's current tier, read before the state
                            // changes below. It goes into the emptied hand, else into the
                            // inventory, else it is dropped.
                            player.m_21008_(hand, new ItemStack(getBlockFromTier(state.m_61143_(TIER))));
                        } else if (!player.m_36356_(new ItemStack(getBlockFromTier(state.m_61143_(TIER))))) { //Hand not empty, add to inventory
                            player.m_36176_(new ItemStack(getBlockFromTier(state.m_61143_(TIER))), false); //Didn't fit in inventory, drop it.
                        }

                        // The state is written first and the entity tier second, so both end on
                        // tierInHand.
                        state = state.m_61124_(TIER, tierInHand);
                        level.m_7731_(pos, state, 3);
                        blockEntity.setTier(tierInHand); //Updates inventory sizes
                    } else { //Lid of the same or a lower tier
                        // The tier is set to the lid's tier only to read that capacity. Every path
                        // below either confirms it or restores the jar's own tier, so the entity
                        // never keeps a tier that differs from the block state.
                        blockEntity.setTier(tierInHand); //Sets the dummy lid placeholder tier, does not change the state, to get capacity
                        int dummyLidCapacity = blockEntity.getMaxStackSize();
                        // Contents must fit the new capacity exactly or less. A lid of the same
                        // tier always passes and swaps for an identical lid.
                        if (dummyLidCapacity >= blockEntity.getStack().m_41613_()) {
                            player.m_21008_(hand, new ItemStack(itemInHand.m_41720_(), itemInHand.m_41613_() - 1));

                            if (player.m_21120_(hand).m_41619_()) { //Hand is now empty then set the empty hand
                                player.m_21008_(hand, new ItemStack(getBlockFromTier(state.m_61143_(TIER))));
                            } else if (!player.m_36356_(new ItemStack(getBlockFromTier(state.m_61143_(TIER))))) { //Hand not empty, add to inventory
                                player.m_36176_(new ItemStack(getBlockFromTier(state.m_61143_(TIER))), false); //Didn't fit in inventory, drop it.
                            }

                            state = state.m_61124_(TIER, tierInHand);
                            level.m_7731_(pos, state, 3);
                            blockEntity.setTier(tierInHand); //updates inventory sizes
                        } else { //Contents do not fit the lower lid, keep the jar's own tier
                            blockEntity.setTier(state.m_61143_(TIER));
                        }
                    }
                } else { //Did you click on the jar?
                    if (!lidClicked(hitPnt)) {
                        //Things to do when jar is right clicked
                        if (blockEntity.ticksSinceRightClick <= 20 && blockEntity.ticksSinceRightClick >= 0) { //A second right click within 20 ticks pulls matching items from the inventory
                            int amountInInventory = 0;
                            // This is the space the pull below may fill. It stops as soon as this
                            // reaches 0.
                            int jarFreeSpaceLeftAmount = blockEntity.getMaxStackSize() - blockEntity.getStack().m_41613_();
                            Item itemInJar = blockEntity.getStack().m_41720_();
                            if (blockEntity.getStack().m_41782_()) {
                                // Whole slots are taken while they fit, and the first matching
                                // slot that does not fit gives only the remaining space. For
                                // example, with 100 free and two slots of 64, the first gives 64
                                // (36 left) and the second gives 36, then the loop ends and the
                                // jar grows by 100.
                                for (int i=0; i < inventory.m_6643_() && jarFreeSpaceLeftAmount != 0; i++) { //Add to the count number the amount of items that have NBT that matches
                                    // For a tagged jar, only tagged stacks of the same item whose
                                    // tag equals the jar's tag are pulled.
                                    if (inventory.m_8020_(i).m_41720_() == itemInJar && inventory.m_8020_(i).m_41782_()) {
                                        if (inventory.m_8020_(i).m_41783_().equals(blockEntity.getStack().m_41783_()) && jarFreeSpaceLeftAmount - inventory.m_8020_(i).m_41613_() >= 0) {
                                            //Add the whole stack's amount
                                            amountInInventory += inventory.m_8020_(i).m_41613_();
                                            //Then calculate how much space we have left
                                            jarFreeSpaceLeftAmount -= inventory.m_8020_(i).m_41613_();
                                            //Then remove from the inventory
                                            inventory.m_7407_(i, inventory.m_8020_(i).m_41613_());
                                        } else {
                                            if (inventory.m_8020_(i).m_41720_() == itemInJar && inventory.m_8020_(i).m_41783_().equals(blockEntity.getStack().m_41783_())) {
                                                //Add to count how much is left to reach what we can still store
                                                amountInInventory += jarFreeSpaceLeftAmount;
                                                //Remove this amount from the stack
                                                inventory.m_7407_(i, jarFreeSpaceLeftAmount);
                                                //Then set the jarFreeSpaceLeftAmount to 0
                                                jarFreeSpaceLeftAmount = 0;
                                            }
                                        }
                                    }
                                }
                                blockEntity.getStack().m_41769_(amountInInventory);
                            } else { //If no NBT then do this
                                for (int i=0; i < inventory.m_6643_() && jarFreeSpaceLeftAmount != 0; i++) { //Add to the count number the amount of items in the inventory
                                    // For an untagged jar, only untagged stacks of the same item
                                    // are pulled. Tagged copies are left in the inventory.
                                    if (inventory.m_8020_(i).m_41720_() == itemInJar && !inventory.m_8020_(i).m_41782_() && jarFreeSpaceLeftAmount - inventory.m_8020_(i).m_41613_() >= 0) {
                                        //Add the whole stack's amount
                                        amountInInventory += inventory.m_8020_(i).m_41613_();
                                        //Then calculate how much space we have left
                                        jarFreeSpaceLeftAmount -= inventory.m_8020_(i).m_41613_();
                                        //Then remove from the inventory
                                        inventory.m_7407_(i, inventory.m_8020_(i).m_41613_());
                                    } else {
                                        if (inventory.m_8020_(i).m_41720_() == itemInJar && !inventory.m_8020_(i).m_41782_()) {
                                            //Add to count how much is left to reach what we can still store
                                            amountInInventory += jarFreeSpaceLeftAmount;
                                            //Remove this amount from the stack
                                            inventory.m_7407_(i, jarFreeSpaceLeftAmount);
                                            //Then set the jarFreeSpaceLeftAmount to 0
                                            jarFreeSpaceLeftAmount = 0;
                                        }
                                    }
                                }
                                blockEntity.getStack().m_41769_(amountInInventory);
                            }
                        }

                        if (!player.m_21120_(hand).m_41619_()) {
                            // An empty jar takes the held stack as is, whatever its count, and the
                            // hand is cleared.
                            if (blockEntity.getStack().m_41619_()) {
                                blockEntity.setStack(player.m_21120_(hand));
                                player.m_21008_(hand, ItemStack.f_41583_);
                            } else if (blockEntity.getStack().m_41720_() == player.m_21120_(hand).m_41720_()) {
                                if (blockEntity.getStack().m_41782_()) { //If jar has NBT
                                    // Stacks merge only when both have a tag and the tags are
                                    // equal. A tagged jar ignores untagged held items, and an
                                    // untagged jar ignores tagged ones.
                                    if (player.m_21120_(hand).m_41782_() && player.m_21120_(hand).m_41783_().equals(blockEntity.getStack().m_41783_())) { //If they have the same NBT, allow transfer
                                        if (blockEntity.getStack().m_41613_() + player.m_21120_(hand).m_41613_() <= blockEntity.getMaxStackSize()) { //Does the user input exceed limit?
                                            blockEntity.getStack().m_41769_(player.m_21120_(hand).m_41613_());//Add
                                            player.m_21008_(hand, ItemStack.f_41583_);//rem
                                        } else {
                                            // For example, with capacity 256, 250 stored and 10
                                            // held, the jar is set to 256 and the hand shrinks by
                                            // 6, leaving 4.
                                            int inputAmount = blockEntity.getMaxStackSize() - blockEntity.getStack().m_41613_(); //Calculate how much we can still add to reach jar max size.
                                            blockEntity.getStack().m_41764_(blockEntity.getMaxStackSize()); //Set to Max Amount
                                            player.m_21120_(hand).m_41774_(inputAmount); //Then subtract that amount from the player's hand
                                        }
                                    }
                                } else { //If jar does not have NBT
                                    if (!player.m_21120_(hand).m_41782_()) { //If player item does not have NBT allow transfer
                                        if (blockEntity.getStack().m_41613_() + player.m_21120_(hand).m_41613_() <= blockEntity.getMaxStackSize()) { //Does the user input exceed limit?
                                            blockEntity.getStack().m_41769_(player.m_21120_(hand).m_41613_());//Add
                                            player.m_21008_(hand, ItemStack.f_41583_);//rem
                                        } else {
                                            int inputAmount = blockEntity.getMaxStackSize() - blockEntity.getStack().m_41613_(); //Calculate how much we can still add to reach jar max size.
                                            blockEntity.getStack().m_41764_(blockEntity.getMaxStackSize()); //Set to Max Amount
                                            player.m_21120_(hand).m_41774_(inputAmount); //Then subtract that amount from the player's hand
                                        }
                                    }
                                }
                            }
                        }

                        if (blockEntity.getStack().m_41619_()) {
                            blockEntity.setStack(ItemStack.f_41583_); //Prevent air from becoming the item
                        }
                        // Only jar clicks reset the counter. Lid clicks leave it unchanged.
                        blockEntity.ticksSinceRightClick = 0; //Reset after clicking the jar
                    }
                }
                player.m_6674_(hand); //Swing hand animation
            }
        }

        // SUCCESS is returned even when nothing changed, such as a lid click without a lid item or
        // a click that skips the branch above.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {
        // An attack carries no hit position, so a ray is cast from the eyes to find which part of
        // the jar was struck.
        BlockHitResult trace = traceEyes(level, player, pos);

        if (level.m_7702_(pos) instanceof SingularityJarBlockEntity blockEntity && !level.f_46443_) {
            // Attacks on the lid area never take items out.
            if (!lidClicked(trace.m_82450_().m_82492_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()))) { //If you did not click on the lid lets do things
                if (!blockEntity.getStack().m_41619_()) {
                    if (!player.m_6047_()) {
                        if (blockEntity.getStack().m_41782_()) {
                            // Tagged contents are copied so the handed-out item keeps the jar's
                            // tag.
                            ItemStack miniStack = blockEntity.getStack().m_41777_();
                            miniStack.m_41764_(1);
                            if (player.m_21120_(InteractionHand.MAIN_HAND).m_41619_()) { //If hand empty, give it
                                player.m_21008_(InteractionHand.MAIN_HAND, miniStack);
                            } else if (!player.m_36356_(miniStack)) { //Otherwise try to add it to inventory
                                player.m_36176_(miniStack, false); //Didn't fit in inventory, drop it.
                            }
                        } else { //Otherwise do this
                            if (player.m_21120_(InteractionHand.MAIN_HAND).m_41619_()) { //If hand empty, give it
                                player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(blockEntity.getStack().m_41720_(), 1));
                            } else if (!player.m_36356_(new ItemStack(blockEntity.getStack().m_41720_(), 1))) { //Otherwise try to add it to inventory
                                player.m_36176_(new ItemStack(blockEntity.getStack().m_41720_(), 1, blockEntity.getStack().m_41783_()), false); //Didn't fit in inventory, drop it.
                            }
                        }
                        // Exactly one item leaves the jar, whichever way it was handed out.
                        blockEntity.getStack().m_41774_(1); //Remove from jar
                    } else {
                        //Check if the count is at most 64 to quickly transfer all the items
                        if (blockEntity.getStack().m_41613_() <= 64) {
                            if (player.m_21120_(InteractionHand.MAIN_HAND).m_41619_()) { //If hand empty, give it
                                // The jar's own stack object is handed over whole, so the jar is
                                // set to empty afterwards instead of being shrunk.
                                player.m_21008_(InteractionHand.MAIN_HAND, blockEntity.getStack());
                            } else if (!player.m_36356_(blockEntity.getStack())) {
                                player.m_36176_(blockEntity.getStack(), false); //Didn't fit in inventory, drop it.
                            }
                            blockEntity.setStack(ItemStack.f_41583_); //Empty
                        } else {
                            //Check if it has NBT
                            if (!blockEntity.getStack().m_41782_()) {
                                // Above 64, one stack of 64 is handed out per attack. For example,
                                // 150 stored leaves 86.
                                ItemStack miniStack = new ItemStack(blockEntity.getStack().m_41720_(), 64);
                                if (player.m_21120_(InteractionHand.MAIN_HAND).m_41619_()) { //If hand empty, give it
                                    player.m_21008_(InteractionHand.MAIN_HAND, miniStack);
                                } else if (!player.m_36356_(miniStack)) { //Otherwise try to add it to inventory
                                    player.m_36176_(miniStack, false); //Didn't fit in inventory, drop it.
                                }
                            } else {
                                ItemStack miniStack = blockEntity.getStack().m_41777_();
                                miniStack.m_41764_(64);
                                if (player.m_21120_(InteractionHand.MAIN_HAND).m_41619_()) { //If hand empty, give it
                                    player.m_21008_(InteractionHand.MAIN_HAND, miniStack);
                                } else if (!player.m_36356_(miniStack)) { //Otherwise try to add it to inventory
                                    player.m_36176_(miniStack, false); //Didn't fit in inventory, drop it.
                                }
                            }
                            blockEntity.getStack().m_41774_(64);
                        }
                    }
                }
                if (blockEntity.getStack().m_41619_()) {
                    blockEntity.setStack(ItemStack.f_41583_); //Prevent air from becoming the item
                }
            }
        }
    }

    //To check if it hit the lid
    private boolean lidClicked(Vec3 hit) {
        double hitX = hit.m_7096_();
        double hitY = hit.m_7098_();
        double hitZ = hit.m_7094_();

        // Bounds are sixteenths of a block: .875 is 14/16, .25 is 4/16 and .75 is 12/16. This
        // matches the handle box in makeShape (4..12 across, 14..16 high), so moving that box
        // means changing these numbers too.
        return hitY >= .875 && hitY <= 1 && hitX >= .25 && hitX <= .75 && hitZ >= .25 && hitZ <= .75;
    }

    //Ray trace from the player's eyes to find where the block was hit when attacking it
    private BlockHitResult traceEyes(Level level, Player player, BlockPos blockPos) {
        Vec3 eyePosition = player.m_20299_(1f);
        Vec3 lookVector = player.m_20252_(1);
        // The ray runs along the look direction for the eye-to-block distance plus one. For
        // example, 3 blocks away gives a 4-block ray, so it ends past the target instead of short
        // of it.
        Vec3 traceEnd = eyePosition.m_82549_(lookVector.m_82490_(eyePosition.m_82554_(Vec3.m_82512_(blockPos)) + 1));
        // OUTLINE traces against block outline shapes, so the hit lands on this jar's SHAPE.
        // Fluids are ignored.
        ClipContext context = new ClipContext(eyePosition, traceEnd, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player);
        return level.m_45547_(context);
    }

    //Lid item that belongs to the given tier
    private Item getBlockFromTier(int tier) {
        // Any value other than 2 to 5, including 0, maps to the tier 1 lid. This table,
        // getTierInHand and isValidLid list the same five items and must stay in step.
        return switch (tier) {
            case 2 -> SpiritBlocks.SOUL_STEEL_BLOCK.get().m_5456_();
            case 3 -> OccultismBlocks.IESNIUM_BLOCK.get().m_5456_();
            case 4 -> com.stal111.forbidden_arcanus.core.init.ModBlocks.DEORUM_BLOCK.get().m_5456_();
            case 5 -> com.stal111.forbidden_arcanus.core.init.ModBlocks.DARK_NETHER_STAR_BLOCK.get().m_5456_();
            //All else is 1 and for Basic Jar
            default -> Items.f_41912_;
        };
    }

    //Returns the tier of the held lid item, 0 if it is not a lid
    private int getTierInHand(ItemStack itemInHand) {
        // Returns 0 for any other item. Callers reach this only after isValidLid passes, so 0
        // never gets into the block state.
        return itemInHand.m_41720_() == Items.f_41912_ ? 1 : itemInHand.m_41720_() == SpiritBlocks.SOUL_STEEL_BLOCK.get().m_5456_() ? 2 : itemInHand.m_41720_() == OccultismBlocks.IESNIUM_BLOCK.get().m_5456_() ? 3 : itemInHand.m_41720_() == com.stal111.forbidden_arcanus.core.init.ModBlocks.DEORUM_BLOCK.get().m_5456_() ? 4 : itemInHand.m_41720_() == com.stal111.forbidden_arcanus.core.init.ModBlocks.DARK_NETHER_STAR_BLOCK.get().m_5456_() ? 5 : 0;
    }

    //Drops the jar with its tier and contents stored in NBT
    @Override
    public List<ItemStack> m_7381_(BlockState blockState, LootContext.Builder builder) {
        List<ItemStack> drops = super.m_7381_(blockState, builder);

        // The extra jar item is added only when the loot context holds this jar's entity.
        if (builder.m_78982_(LootContextParams.f_81462_) instanceof SingularityJarBlockEntity jar) {
            ItemStack stack = new ItemStack(this.m_5456_());

            //Add Tier info, but only if non-1
            if (blockState.m_61143_(TIER) != 1) {
                // Tier 1 is left out so a basic jar drops without a "tier" key, and placement
                // treats a missing key as 1.
                stack.m_41784_().m_128405_("tier", blockState.m_61143_(TIER));
            }

            //Add block data, could be empty though
            if (!jar.getStack().m_41619_()) {
                ResourceLocation resourceLocation = Registry.f_122827_.m_7981_(jar.getStack().m_41720_());
                // An empty jar writes no "item" or "count", so placing it restores nothing.
                stack.m_41784_().m_128359_("item", resourceLocation.toString());
                if (jar.getStack().m_41782_()) {
                    stack.m_41784_().m_128365_("tag", jar.getStack().m_41783_());
                }
                // The count is stored as an int and may exceed 64.
                stack.m_41784_().m_128405_("count", jar.getStack().m_41613_());
            }
            drops.add(stack);
        }
        return drops;
    }

    private boolean isValidLid(Item item) {
        return item == Items.f_41912_ || item == SpiritBlocks.SOUL_STEEL_BLOCK.get().m_5456_() || item == OccultismBlocks.IESNIUM_BLOCK.get().m_5456_() || item == com.stal111.forbidden_arcanus.core.init.ModBlocks.DEORUM_BLOCK.get().m_5456_() || item == com.stal111.forbidden_arcanus.core.init.ModBlocks.DARK_NETHER_STAR_BLOCK.get().m_5456_();
    }
}
