package fme;

/**
 * Tabela de sócios de Frame_ActivEconomica: nenhuma página a usa.
 */
public class CBTabela_Socios extends CBTabela {
}
